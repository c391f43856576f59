"""R.java + resources.ap_ for the app and every exploded AAR, with Debian's aapt (v1).
usage: aapt_all.py <aapt> <framework-res.apk> <android-all.jar> <manifest> <app-res> <aar-x-dir> <gen-dir> <gen-lib-dir> <out.ap_> <work-dir>
1. prep_res.py rewrites each AAR's res/ into something aapt v1 accepts (see there);
2. aapt package -m -J gen -M manifest -S app-res -S aar1/res ... --auto-add-overlay
   --extra-packages <AAR packages whose classes read their own R> -I framework-res.apk -F out.ap_
3. styleable index fields that AAR code expects (from its R.txt) but that step 1 had to drop
   because framework-res lacks the android: attr (e.g. ColorStateListItem_android_lStar) are
   appended to the R.java arrays with the attr id taken from android-all's android.R$attr;
4. each library R.java is cut down to the symbols of its R.txt (aapt v1 puts every resource
   into every R) and written to <gen-lib-dir>, which only javac compiles."""
import os,re,subprocess,sys
aapt,fw,androidall,manifest,appres,aarx,gen,genlib,apk,work=sys.argv[1:11]
here=os.path.dirname(os.path.abspath(__file__))
os.makedirs(work,exist_ok=True); os.makedirs(gen,exist_ok=True)
dump=subprocess.run([aapt,'dump','resources',fw],capture_output=True,text=True,check=True).stdout
attrs=os.path.join(work,'fw-attrs.txt')
open(attrs,'w').write('\n'.join(sorted(set(re.findall(r'android:attr/([A-Za-z0-9_]+)',dump)))))
aars=sorted(os.path.join(aarx,d) for d in os.listdir(aarx) if os.path.exists(os.path.join(aarx,d,'AndroidManifest.xml')))
import shutil; shutil.rmtree(os.path.join(work,'res'),ignore_errors=True)   # numbered copies go stale when the AAR list changes
subprocess.run([sys.executable,os.path.join(here,'prep_res.py'),attrs,os.path.join(work,'res')]+
               [a for a in aars if os.path.isdir(os.path.join(a,'res'))],check=True)
import zipfile,shutil
def uses_own_r(a,pkg):
    key=(pkg.replace('.','/')+'/R$').encode()
    jars=[os.path.join(a,'classes.jar')]
    if os.path.isdir(os.path.join(a,'libs')): jars+=[os.path.join(a,'libs',x) for x in os.listdir(os.path.join(a,'libs'))]
    for j in jars:
        if os.path.exists(j):
            z=zipfile.ZipFile(j)
            if any(n.endswith('.class') and key in z.read(n) for n in z.namelist()): return True
    return False
pk={}   # only AAR packages whose code reads its own R class get one
for a in aars:
    m=re.search(r'package="([^"]+)"',open(os.path.join(a,'AndroidManifest.xml')).read())
    if m and m.group(1) not in pk and uses_own_r(a,m.group(1)): pk[m.group(1)]=a
cmd=[aapt,'package','-f','-m','-J',gen,'-M',manifest,'-S',appres]
for d in sorted(os.listdir(os.path.join(work,'res'))): cmd+=['-S',os.path.join(work,'res',d,'res')]
cmd+=['--auto-add-overlay','--extra-packages',':'.join(pk),'-I',fw,'-F',apk]
assets=os.path.join(os.path.dirname(appres),'assets')   # the app's assets go into the .ap_ that Robolectric reads
if os.path.isdir(assets): cmd+=['-A',assets]
subprocess.run(cmd,check=True)
# 3. re-add android: styleable entries newer than framework-res
rattr=dict(re.findall(r'public static final int (\w+) = (-?\d+);',
        subprocess.run(['javap','-constants','-cp',androidall,'android.R$attr'],capture_output=True,text=True,check=True).stdout))
for pkg,a in pk.items():
    rt=os.path.join(a,'R.txt'); rj=os.path.join(gen,pkg.replace('.','/'),'R.java')
    if not (os.path.exists(rt) and os.path.exists(rj)): continue
    src=open(rj).read(); changed=False
    declared=set(re.findall(r'public static final int(?:\[\])? (\w+)\s*=',src))
    for full in re.findall(r'^int styleable (\w+_android_\w+) ',open(rt).read(),re.M):
        if full in declared: continue
        for arr in sorted(re.findall(r'public static final int\[\] (\w+)\s*=',src),key=len,reverse=True):
            if full.startswith(arr+'_android_') and full[len(arr)+9:] in rattr:
                m=re.search(r'(public static final int\[\] %s\s*=\s*\{)(.*?)(\};)' % arr,src,re.S)
                ids=[x for x in re.split(r'[\s,]+',m.group(2)) if x]
                src=src[:m.start()]+m.group(1)+' '+', '.join(ids+['0x%08x' % (int(rattr[full[len(arr)+9:]])&0xffffffff)])+' '+m.group(3)+ \
                    '\n        public static final int %s = %d;' % (full,len(ids))+src[m.end():]
                declared.add(full); changed=True; break
    if changed: open(rj,'w').write(src)
# 4. shrink each library R.java to the symbols its R.txt lists; move it out of the app's gen dir
app_pkg=re.search(r'package="([^"]+)"',open(manifest).read()).group(1)
shutil.rmtree(genlib,ignore_errors=True)
for pkg,a in pk.items():
    rj=os.path.join(gen,pkg.replace('.','/'),'R.java'); rt=os.path.join(a,'R.txt')
    if not os.path.exists(rj) or pkg==app_pkg: continue
    keep=set(tuple(l.split()[1:3]) for l in open(rt) if len(l.split())>=3) if os.path.exists(rt) else None
    text=re.sub(r'/\*.*?\*/','',open(rj).read(),flags=re.S)   # aapt's javadoc is most of the bulk
    out=['package %s;\n\npublic final class R {\n' % pkg]
    for cls,body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}',text,re.S):
        decls=[(name,full) for full,name in re.findall(r'(public static final int(?:\[\])? (\w+)\s*=\s*(?:\{[^}]*\}|[^;]+);)',body,re.S)]
        kept=[d for n,d in decls if keep is None or (cls,n) in keep]
        if kept: out.append('    public static final class %s {\n        %s\n    }\n' % (cls,'\n        '.join(kept)))
    out.append('}\n')
    dst=os.path.join(genlib,pkg.replace('.','/'),'R.java'); os.makedirs(os.path.dirname(dst),exist_ok=True)
    open(dst,'w').write(''.join(out)); os.remove(rj)
